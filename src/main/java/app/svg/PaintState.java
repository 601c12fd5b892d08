/*
 * Per-element drawing state: a fill Paint and a stroke Paint that are set up the same way except
 * for their style, plus style attributes, flags for whether fill and stroke apply, their paint
 * references and visibility. The copy constructor builds a separate instance from an existing one.
 */
package app.svg;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;

/**
 * Holds the current state of the rendering engine.
 */
public final class PaintState
{
	public final Paint				fillPaint;
	public final Paint				strokePaint;

	public final StyleAttributes	style;
	public boolean				hasFill;
	public boolean				hasStroke;
	public PaintRef	fillRef;
	public PaintRef	strokeRef;
	public boolean				visible;

	/**
	 * A new state starts with hasFill, hasStroke and visible all false and both paint refs null.
	 * Both paints use anti-aliasing, linear and subpixel text, and no hinting.
	 */
	public PaintState()
	{
		fillPaint = new Paint();
		fillPaint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
		fillPaint.setHinting(Paint.HINTING_OFF);
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setTypeface(Typeface.DEFAULT);

		strokePaint = new Paint();
		strokePaint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
		strokePaint.setHinting(Paint.HINTING_OFF);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setTypeface(Typeface.DEFAULT);

		style = StyleAttributes.createDefault();
	}


	public PaintState(PaintState other)
	{
		hasFill = other.hasFill;
		hasStroke = other.hasStroke;
		// Paint's copy constructor gives this state its own Paint objects, so changing them leaves
		// the paints of other untouched.
		fillPaint = new Paint(other.fillPaint);
		strokePaint = new Paint(other.strokePaint);
		if (other.fillRef != null)		fillRef = new PaintRef(other.fillRef);
		if (other.strokeRef != null)	strokeRef = new PaintRef(other.strokeRef);
		visible = other.visible;
		StyleAttributes copiedStyle;
		// If cloning the style fails, the error is logged and default style attributes are used,
		// so the copy still completes.
		try
		{
			copiedStyle = (StyleAttributes) other.style.clone();
		} catch (CloneNotSupportedException e)
		{
			Log.e("SVGAndroidRenderer", "Unexpected clone error", e);
			copiedStyle = StyleAttributes.createDefault();
		}
		style = copiedStyle;
	}


}
