/*
 * SVG ellipse element that holds its centre and two radii as SvgLength fields, all null until set.
 */
package app.svg;

public final class EllipseElement extends ConditionalElement
{
	// Data
	public SvgLength	cx;
	public SvgLength	cy;
	public SvgLength	rx;
	public SvgLength	ry;


	@Override
	public final String getTagName()
	{
		return "ellipse";
	}
}
