package exercise.forbooty.bootyperfect;

/** Exercise 2 of a pro day: Level1's screen on table pr, returning to ChoiceActivityProffi. */
public class Level2_P extends Level1 {
    public Level2_P() {
        super("pr", 2, "leg", 5, "valueEx2", R.drawable.mahi_gif, R.string.nameExersize2,
                ChoiceActivityProffi.class);
    }
}
