package app.text;

/**
 * Implementations read only characters start through start + count - 1 of text.
 */
public interface DirectionAlgorithm {
    // Returns 0 for right-to-left, 1 for left-to-right and 2 when undecided.
    int estimateDirection(CharSequence text, int start, int count);
}
