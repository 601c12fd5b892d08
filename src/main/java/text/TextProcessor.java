package text;

/** Receives each run of text an SVG text element holds. */
public abstract class TextProcessor {

    public abstract void renderText(String str);
}
