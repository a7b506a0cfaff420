package exercise.forbooty.bootyperfect;

/** Exercise 3 of a pro day: Level1's screen on table pr, returning to ChoiceActivityProffi. */
public class Level3_P extends Level1 {
    public Level3_P() {
        super("pr", 3, "taz", 6, "valueEx3", R.drawable.bedra_gif, R.string.nameExersize3,
                ChoiceActivityProffi.class);
    }
}
