package app.svg;

import text.TextProcessor;

public final class TextAdvancer extends TextProcessor
{
	public final com.caverock.androidsvg.b_2 renderer;
	public float		cursorX;


	public TextAdvancer(com.caverock.androidsvg.b_2 renderer)
	{
		this.renderer = renderer;
		// Starts at 0, so after processing, cursorX holds the total width of all text passed in.
		this.cursorX = 0f;
	}

	/**
	 * Only advances the cursor by the width of the text, without drawing it.
	 */
	@Override
	public final void renderText(String str)
	{
		// Only the fill paint is used for measuring; the stroke paint is never consulted.
		cursorX += renderer.d.fillPaint.measureText(str);
	}
}
