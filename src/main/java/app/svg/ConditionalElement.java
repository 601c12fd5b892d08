/*
 * Base for SVG elements that carry the conditional-processing attribute sets, an id and a
 * transform matrix, and that expose them through the SvgConditional and SvgTransformable
 * interfaces. Every set starts null, and callers must tell a null set apart from an empty one.
 * Getters return the stored set itself and setters keep the reference they are given, so a caller
 * that later mutates the set also changes the element.
 */
package app.svg;

import android.graphics.Matrix;

import java.util.HashSet;
import java.util.Set;

public abstract class ConditionalElement extends SvgObjectBase implements SvgConditional, SvgTransformable
{
	// Conditional processing attributes
	public HashSet<String>	requiredFeatures	= null;
	public HashSet<String>	requiredExtensions	= null;
	public HashSet<String>	systemLanguages		= null;
	public HashSet<String>	requiredFormats		= null;

	// Other shared attributes
	public String				id					= null;
	/**
	 * Starts null; setTransform stores the given Matrix reference rather than a copy.
	 */
	public Matrix transform;


	@Override
	public final String getId()
	{
		return id;
	}


	@Override
	public final void setId(String id)
	{
		this.id = id;
	}


	@Override
	public final Set<String> getRequiredFeatures()
	{
		return requiredFeatures;
	}


	@Override
	public final void setRequiredFeatures(HashSet<String> requiredFeatures)
	{
		this.requiredFeatures = requiredFeatures;
	}


	@Override
	public final Set<String> getRequiredExtensions()
	{
		return requiredExtensions;
	}


	@Override
	public final void setRequiredExtensions(HashSet<String> requiredExtensions)
	{
		this.requiredExtensions = requiredExtensions;
	}


	@Override
	public final Set<String> getSystemLanguage()
	{
		return systemLanguages;
	}


	@Override
	public final void setSystemLanguage(HashSet<String> systemLanguages)
	{
		this.systemLanguages = systemLanguages;
	}


	@Override
	public final Set<String> getRequiredFormats()
	{
		return requiredFormats;
	}


	@Override
	public final void setRequiredFormats(HashSet<String> requiredFormats)
	{
		this.requiredFormats = requiredFormats;
	}


	@Override
	public final void setTransform(Matrix transform)
	{
		this.transform = transform;
	}
}
