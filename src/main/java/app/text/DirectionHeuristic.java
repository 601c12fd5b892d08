/*
 * Estimates text direction over a slice of a CharSequence from each character's Java
 * directionality, returning 0, 1 or 2 as DirectionAlgorithm defines. Mode 0, used by LTR, scans
 * until a right-to-left character or the end of the slice. Any other mode, used by RTL, stops at
 * the first decisive character. The count characters from start must lie inside the text, or
 * charAt throws.
 */
package app.text;

import androidx.core.text.TextDirectionHeuristicCompat;
import androidx.core.text.TextDirectionHeuristicsCompat;

public final class DirectionHeuristic implements DirectionAlgorithm {
    public static final DirectionHeuristic LTR = new DirectionHeuristic(0);
    public static final DirectionHeuristic RTL = new DirectionHeuristic(1);
    public final int mode;

    public DirectionHeuristic(int i) {
        this.mode = i;
    }

    @Override
    public final int estimateDirection(CharSequence text, int start, int count) {
        switch (this.mode) {
            case 0:
                // Any strong right-to-left character decides.
                int end = count + start;
                boolean foundLtr = false;
                while (start < end) {
                    byte directionality = Character.getDirectionality(text.charAt(start));
                    TextDirectionHeuristicCompat ltr = TextDirectionHeuristicsCompat.LTR;
                    int state;
                    // Directionality 0 is LEFT_TO_RIGHT, and 1 and 2 are RIGHT_TO_LEFT and
                    // RIGHT_TO_LEFT_ARABIC. Every other class, digits and embedding marks
                    // included, counts as neutral in this mode.
                    if (directionality != 0) {
                        if (directionality != 1 && directionality != 2) {
                            state = 2;
                        } else {
                            state = 0;
                        }
                    } else {
                        state = 1;
                    }
                    if (state == 0) {
                        return 0;
                    }
                    if (state == 1) {
                        foundLtr = true;
                    }
                    start++;
                }
                // Example: "abc" gives 1, "123" gives 2, and "ab" followed by a Hebrew letter
                // gives 0 as soon as that letter is reached.
                if (foundLtr) {
                    return 1;
                }
                return 2;
            default:
                // The first strong character or embedding/override mark decides.
                int limit = count + start;
                int result = 2;
                // The loop stops at the first character that sets a result other than 2, so later
                // characters never override it. An empty slice returns 2.
                while (start < limit && result == 2) {
                    byte directionality = Character.getDirectionality(text.charAt(start));
                    TextDirectionHeuristicCompat ltr = TextDirectionHeuristicsCompat.LTR;
                    if (directionality != 0) {
                        if (directionality == 1 || directionality == 2) {
                            result = 0;
                        } else {
                            // Classes 14 and 15 are the left-to-right embedding and override
                            // marks, and 16 and 17 are the right-to-left ones. A leading mark
                            // therefore decides the result before any letter is read.
                            switch (directionality) {
                                case 14:
                                case 15:
                                    result = 1;
                                    break;
                                case 16:
                                case 17:
                                    result = 0;
                                    break;
                                default:
                                    result = 2;
                                    break;
                            }
                        }
                    } else {
                        result = 1;
                    }
                    start++;
                }
                // Example: "12a" passes over both digits and returns 1 at the letter.
                return result;
        }
    }
}
