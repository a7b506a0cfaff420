package exercise.forbooty.bootyperfect;

/** Exercise 1 of a pro day: Level1's screen on table pr, returning to ChoiceActivityProffi. */
public class Level1_P extends Level1 {
    public Level1_P() {
        super("pr", 1, "squat", 4, "valueEx1", R.drawable.prised_gif, R.string.nameExersize1,
                ChoiceActivityProffi.class);
    }
}
