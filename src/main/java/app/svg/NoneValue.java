/*
 * Paint value meaning no paint, used through the shared NONE instance.
 */
package app.svg;

public final class NoneValue extends SvgPaint
{
	public static final NoneValue	NONE	= new NoneValue();
}
