/*
 * Text span that draws each string along a Path. The inherited cursorX is the distance along the
 * path, and baselineY, fixed at 0, is the offset from it.
 */
package app.svg;

import android.graphics.Path;

/**
 * Text span that renders text along a given path.
 */
public final class PathTextSpan extends TextSpan
{
	public final com.caverock.androidsvg.b_2 renderer2;
	public final Path path;

	public PathTextSpan(com.caverock.androidsvg.b_2 renderer, Path path, float startX)
	{
		super(renderer, startX, 0f);
		this.renderer2 = renderer;
		this.path = path;
	}

	@Override
	public final void renderText(String str)
	{
		if (renderer2.W())
		{
			if (renderer2.d.hasFill)
				renderer2.a.drawTextOnPath(str, path, cursorX, baselineY, renderer2.d.fillPaint);
			if (renderer2.d.hasStroke)
				renderer2.a.drawTextOnPath(str, path, cursorX, baselineY, renderer2.d.strokePaint);
		}
		// The cursor advances by the fill paint's text width even when nothing is drawn, so later
		// strings keep their positions.
		cursorX += renderer2.d.fillPaint.measureText(str);
	}
}
