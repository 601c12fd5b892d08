/*
 * Dagger providers that read the meter and the period date out of each add-reading dialog's
 * argument Bundle. They expose these under the same @Named keys the dialogs stored them with, so
 * the view models can take them as constructor parameters. Each provider needs the dialog to have
 * been created with its arguments: requireArguments throws when there is no Bundle, and a missing
 * or wrongly typed entry fails at the cast.
 */
package com.norriria.watts.feature.meter.presentation.addreading

import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenWithReadings
import com.norriria.watts.feature.meter.presentation.addreading.dialog.AddReadingDialogAdditionalFragment
import com.norriria.watts.feature.meter.presentation.addreading.dialog.AddReadingDialogRegularFragment
import com.norriria.watts.feature.meter.presentation.addreading.dialog.KEY_ADD_READING_ADDITIONAL_METER
import com.norriria.watts.feature.meter.presentation.addreading.dialog.KEY_ADD_READING_ADDITIONAL_PERIOD_DATE
import com.norriria.watts.feature.meter.presentation.addreading.dialog.KEY_ADD_READING_REGULAR_METER
import com.norriria.watts.feature.meter.presentation.addreading.dialog.KEY_ADD_READING_REGULAR_PERIOD_DATE
import dagger.Module
import dagger.Provides
import javax.inject.Named
import org.threeten.bp.LocalDate

/** Hands the meter and date that the add-reading dialogs got as arguments to their view models. */
@Module
class AddReadingModule {

    /**
     * The regular and additional dialogs have separate providers because each is bound to its own
     * fragment type and its own pair of keys.
     */
    @Provides
    @Named(KEY_ADD_READING_REGULAR_METER)
    fun provideMeterWithReadingsForRegularMeter(fragment: AddReadingDialogRegularFragment): WelmeRenWithReadings =
        fragment.requireArguments().getSerializable(KEY_ADD_READING_REGULAR_METER) as WelmeRenWithReadings

    @Provides
    @Named(KEY_ADD_READING_REGULAR_PERIOD_DATE)
    fun provideSelectedDateForRegularMeter(fragment: AddReadingDialogRegularFragment): LocalDate =
        fragment.requireArguments().getSerializable(KEY_ADD_READING_REGULAR_PERIOD_DATE) as LocalDate

    @Provides
    @Named(KEY_ADD_READING_ADDITIONAL_METER)
    fun provideMeterWithReadingsForAdditionalMeter(fragment: AddReadingDialogAdditionalFragment): WelmeRenWithReadings =
        fragment.requireArguments().getSerializable(KEY_ADD_READING_ADDITIONAL_METER) as WelmeRenWithReadings

    /**
     * The date was put in as a Serializable, so it is cast back to LocalDate here.
     */
    @Provides
    @Named(KEY_ADD_READING_ADDITIONAL_PERIOD_DATE)
    fun provideSelectedDateForAdditionalMeter(fragment: AddReadingDialogAdditionalFragment): LocalDate =
        fragment.requireArguments().getSerializable(KEY_ADD_READING_ADDITIONAL_PERIOD_DATE) as LocalDate
}
