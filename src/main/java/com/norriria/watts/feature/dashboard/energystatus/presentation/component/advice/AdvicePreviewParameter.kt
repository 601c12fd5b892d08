/*
 * Supplies sample Advice data to Compose previews through PreviewParameterProvider. The sequence
 * holds one advice, so a preview that takes this provider renders once, with that item.
 */
package com.norriria.watts.feature.dashboard.energystatus.presentation.component.advice

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.norriria.watts.feature.advice.domain.Advice
import com.norriria.watts.feature.advice.domain.AdviceType
import com.norriria.watts.feature.advice.domain.SubCategory

class AdvicePreviewParameter: PreviewParameterProvider<Advice> {
    /**
     * Being a getter, this builds a new sequence and a new Advice on every read. The strategy
     * numbers 0.2, 0.8 and 0.2, the inactive flag and the text fields are fixed preview values
     * only.
     */
    override val values: Sequence<Advice>
        get() = sequenceOf(
            Advice(
                id = "0",
                title = "Halve your electricity consumption washing clothes",
                body = "It’s the temperature that decides how much it cost to wash your clothes." +
                    " Consider wether the laundry is so dirty that it requires a 60 C wash." +
                    " If you wash clothes at 30 C rather than 60 C, you save approx. 55% on electricity consumption",
                category = AdviceType.AlwaysOn,
                subCategory = SubCategory.Appliances,
                alwaysOnStrategy = 0.2,
                averageStrategy = 0.8,
                peakStrategy = 0.2,
                isActive = false,
                header =  "energy advices especially for you especially for you",
                language = "EN"
            )
        )
}
