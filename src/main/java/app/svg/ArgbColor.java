/*
 * Solid paint colour stored as one packed ARGB int, with shared black and fully transparent
 * constants.
 */
package app.svg;

public final class ArgbColor extends SvgPaint
{
	public static final ArgbColor	BLACK		= new ArgbColor(0xFF000000);
	public static final ArgbColor	TRANSPARENT	= new ArgbColor(0x00000000);

	public final int				argb;


	public ArgbColor(int argb)
	{
		this.argb = argb;
	}


	@Override
	public final String toString()
	{
		// Prints eight lowercase hex digits with alpha first, so BLACK gives "#ff000000" and
		// TRANSPARENT gives "#00000000".
		return String.format("#%08x", argb);
	}


}
