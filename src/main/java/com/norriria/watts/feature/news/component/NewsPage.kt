/*
 * Describes a page by three integer values: image, label and description.
 */
package com.norriria.watts.feature.news.component

interface NewsPage {
    val image: Int
    val label: Int
    val description: Int
}
