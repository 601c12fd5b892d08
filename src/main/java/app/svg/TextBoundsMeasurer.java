package app.svg;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

import text.TextProcessor;

public final class TextBoundsMeasurer extends TextProcessor
{
	public final com.caverock.androidsvg.b_2 renderer;
	public float			cursorX;
	public final float		baselineY;
	public final Object		obj;
	/**
	 * 0 appends glyph outlines to the Path in obj; 1 unions text bounds into the RectF in obj.
	 */
	public final int		mode;

	/**
	 * Create a TextProcessor that appends the outline of the text to the given path.
	 */
	public TextBoundsMeasurer(com.caverock.androidsvg.b_2 renderer, float startx, float baselineY, Path textasPath)
	{
		mode = 0;
		this.renderer = renderer;
		this.cursorX = startx;
		this.baselineY = baselineY;
		this.obj = textasPath;
	}

	/**
	 * Create a TextProcessor for measuring the bounding box of the text that is passed in.
	 */
	public TextBoundsMeasurer(com.caverock.androidsvg.b_2 renderer, float startx, float baselineY)
	{
		mode = 1;
		this.renderer = renderer;
		this.obj = new RectF();
		this.cursorX = startx;
		this.baselineY = baselineY;
	}

	// Decides whether a child of a text element is processed; <textPath> children are handled here.
	@Override
	public final boolean isValidClipChild(SvgNodeBase node)
	{
		// In path mode a <textPath> child is skipped with a warning; in bounds mode the bounds of
		// its referenced path are added and the child itself is not visited.
		switch (mode)
		{
			case 0 :
				if (node instanceof TextPathElement)
				{
					Log.w("SVGAndroidRenderer", "Using <textPath> elements in a clip path is not supported.");
					return false;
				}
				return true;

			default :
				if (node instanceof TextPathElement)
				{
					TextPathElement tpath = (TextPathElement) node;
					SvgNode ref = node.document.getElementById(tpath.href);
					if (ref == null)
					{
						com.caverock.androidsvg.b_2.o("TextPath path reference '%s' not found", tpath.href);
					} else
					{
						// The cast assumes the referenced id names a PathElement; any other
						// element type throws ClassCastException.
						PathElement pathElem = (PathElement) ref;
						Path pathObj = (Path) (new PathConverter(pathElem.pathData)).path;
						// The path's own transform is applied first, so its bounds sit in the same
						// space as the text bounds.
						if (pathElem.transform != null)
							pathObj.transform(pathElem.transform);
						RectF bounds = new RectF();
						pathObj.computeBounds(bounds, true);
						((RectF) obj).union(bounds);
					}
					return false;
				}
				return true;
		}
	}



	/**
	 * Appends the outline of the given string to the path, or adds its bounds to the rectangle.
	 */
	@Override
	public final void renderText(String str)
	{
		switch (mode)
		{
			case 0 :
				if (renderer.W())
				{
					Path target2 = new Path();
					renderer.d.fillPaint.getTextPath(str, 0, str.length(), cursorX, baselineY,
							target2);
					((Path) obj).addPath(target2);
				}
				// The cursor advances even when W() is false, as in the drawing processors, so
				// later text keeps its position.
				cursorX += renderer.d.fillPaint.measureText(str);
				break;
			default :
				if (renderer.W())
				{
					Rect bounds = new Rect();
					renderer.d.fillPaint.getTextBounds(str, 0, str.length(), bounds);
					RectF textbounds = new RectF(bounds);
					// getTextBounds measures from an origin on the baseline, so the box is shifted
					// to the cursor; a negative top means the glyph reaches above the baseline.
					textbounds.offset(cursorX, baselineY);
					((RectF) obj).union(textbounds);
				}
				cursorX += renderer.d.fillPaint.measureText(str);
				break;
		}
	}
}
