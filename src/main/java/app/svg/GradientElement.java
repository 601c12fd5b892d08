/*
 * Abstract gradient node that stores its stop children together with href, units, transform and
 * spread settings.
 */
package app.svg;

import android.graphics.Matrix;

import com.caverock.androidsvg.SVGParseException;

import java.util.ArrayList;
import java.util.List;

public abstract class GradientElement extends SvgNode implements SvgParent
{
	public List<SvgElement> 	children = new ArrayList<>();

	public String						href;
	public Boolean						userSpace;
	public Matrix 			gradientTransform;
	public int									spreadMethod;


	@Override
	public final void addChild(SvgElement elem) throws SVGParseException
	{
		// Only GradientStop children are accepted; any other element aborts parsing with an
		// SVGParseException that names it.
		if (elem instanceof GradientStop)
		{
			children.add(elem);
		} else
		{
			throw new SVGParseException("Gradient elements cannot contain " + elem + " elements.");
		}
	}


	@Override
	public final List<SvgElement> getChildren()
	{
		return children;
	}
}
