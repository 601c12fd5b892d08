/*
 * SVG container node whose tag name is always "defs".
 */
package app.svg;

public final class DefsElement extends SvgContainer implements TagNamed
{
	@Override
	public final String getTagName()
	{
		return "defs";
	}
}
