/*
 * Holds the stylesheet link placed before each page's HTML and the bundle key that carries that
 * HTML.
 */
package com.norriria.watts.feature.information

internal const val HEADER = "<link rel=\"stylesheet\" type=\"text/css\" href=\"information_style.css\" />\n"

internal const val KEY_HTML_ARGS = "KEY_HTML_ARGS"
