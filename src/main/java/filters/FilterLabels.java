/*
 * Maps a spinner step number to the constant name sent to the server, using a plain switch with no
 * table or state.
 */
package filters;

/**
 * The server's name of a build step for the step values of ProSearchFragment's spinner: 2
 * excavation, 3 foundation, 4 skeleton, 5 porcelain blade roof, 6 joinery, 7 hardening, 8 ready
 * and 9 built, the same step names BuilderProject.getStep returns. Value 1 is the spinner's
 * "don't care", which sends no step, so it has no name; neither has any other value (null).
 */
public final class FilterLabels {

    public static String labelOf(int step) {
        switch (step) {
            case 2:
                return "EXCAVATION";
            case 3:
                return "FOUNDATION";
            case 4:
                return "SKELETON";
            case 5:
                return "PORCELAIN_BLADE_ROOF";
            case 6:
                return "JOINERY";
            case 7:
                return "HARDENING";
            case 8:
                return "READY";
            case 9:
                return "BUILT";
            // Values 1, 0, negatives and anything above 9 all land here and return null, so a
            // caller must treat null as sending no step.
            default:
                return null;
        }
    }
}
