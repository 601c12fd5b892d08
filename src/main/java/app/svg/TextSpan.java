package app.svg;

import text.TextProcessor;

/**
 * A text processor that draws text onto the renderer's canvas.
 * <p/>
 * By overriding renderText(), you can intercept the text before it is drawn.
 */
public class TextSpan extends TextProcessor
{
	public final com.caverock.androidsvg.b_2 renderer;
	public float		cursorX;
	public float		baselineY;

	public TextSpan(com.caverock.androidsvg.b_2 renderer, float initialX, float baselineY)
	{
		this.renderer = renderer;
		this.cursorX = initialX;
		this.baselineY = baselineY;
	}

	/**
	 * Draws the text at the cursor and advances the cursor by its width.
	 */
	@Override
	public void renderText(String str)
	{
		if (renderer.W())
		{
			// Fill is drawn before stroke so the stroke outline lies on top of the filled glyphs.
			if (renderer.d.hasFill)
				renderer.a.drawText(str, cursorX, baselineY, renderer.d.fillPaint);
			if (renderer.d.hasStroke)
				renderer.a.drawText(str, cursorX, baselineY, renderer.d.strokePaint);
		}
		// Advances by the fill paint's width even for stroke-only text or when W() is false, so
		// following spans keep their positions.
		cursorX += renderer.d.fillPaint.measureText(str);
	}
}
