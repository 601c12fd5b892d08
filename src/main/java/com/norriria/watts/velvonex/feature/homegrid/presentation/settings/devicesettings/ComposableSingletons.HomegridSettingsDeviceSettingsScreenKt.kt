/*
 * Keeps eleven shared composable lambdas, each created once with its own fixed key, plus one
 * getter per lambda that returns it cast to a plain function type. Nine of them wrap
 * DeviceSettingsScreenComposableLambda with indexes 0 through 8, one each, and take only a
 * composer and change flags. The other two are ColumnScope content blocks that drop their receiver
 * and forward to DeviceSettingsComposableLambda with index 6 or 8.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The suppression covers every getter below, since each one narrows a ComposableLambda to a
 * Function2 or Function3, a cast that type erasure keeps from being checked at run time.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$HomegridSettingsDeviceSettingsScreenKt` {
    /**
     * Each key is the first argument to composableLambdaInstance and differs from every other key
     * in this object; false is passed as its tracked argument.
     */
    @JvmField
    val `lambda$62999790`: ComposableLambda =
        composableLambdaInstance(62999790, false, DeviceSettingsScreenComposableLambda(1))

    @JvmField
    val `lambda$988471953`: ComposableLambda =
        composableLambdaInstance(988471953, false) { _: ColumnScope, composer: Composer, changed: Int ->
            DeviceSettingsComposableLambda(6)(composer, changed)
        }

    /**
     * A leading underscore in a field name stands for a minus sign in its key: this field uses
     * -1404254487.
     */
    @JvmField
    val `lambda$_1404254487`: ComposableLambda =
        composableLambdaInstance(-1404254487, false, DeviceSettingsScreenComposableLambda(4))

    @JvmField
    val `lambda$_2041488833`: ComposableLambda =
        composableLambdaInstance(-2041488833, false, DeviceSettingsScreenComposableLambda(5))

    @JvmField
    val `lambda$2040469306`: ComposableLambda =
        composableLambdaInstance(2040469306, false, DeviceSettingsScreenComposableLambda(6))

    @JvmField
    val `lambda$_421639998`: ComposableLambda =
        composableLambdaInstance(-421639998, false, DeviceSettingsScreenComposableLambda(7))

    @JvmField
    val `lambda$_1756799315`: ComposableLambda =
        composableLambdaInstance(-1756799315, false, DeviceSettingsScreenComposableLambda(8))

    /**
     * Like lambda$988471953, this block ignores its ColumnScope receiver, but it forwards to index
     * 8 instead of 6.
     */
    @JvmField
    val `lambda$_1705747083`: ComposableLambda =
        composableLambdaInstance(-1705747083, false) { _: ColumnScope, composer: Composer, changed: Int ->
            DeviceSettingsComposableLambda(8)(composer, changed)
        }

    @JvmField
    val `lambda$_1791863961`: ComposableLambda =
        composableLambdaInstance(-1791863961, false, DeviceSettingsScreenComposableLambda(0))

    @JvmField
    val `lambda$_775072053`: ComposableLambda =
        composableLambdaInstance(-775072053, false, DeviceSettingsScreenComposableLambda(2))

    @JvmField
    val `lambda$_80932668`: ComposableLambda =
        composableLambdaInstance(-80932668, false, DeviceSettingsScreenComposableLambda(3))

    /**
     * Each getter returns the same stored instance on every call; the target arity matches the
     * block, two arguments here and three for the ColumnScope ones.
     */
    fun `getLambda$_1404254487$app_envprodRelease`(): Function2<Composer, Int, Unit> {
        return `lambda$_1404254487` as Function2<Composer, Int, Unit>
    }

    fun `getLambda$_1705747083$app_envprodRelease`(): Function3<ColumnScope, Composer, Int, Unit> {
        return `lambda$_1705747083` as Function3<ColumnScope, Composer, Int, Unit>
    }

    fun `getLambda$_1756799315$app_envprodRelease`(): Function2<Composer, Int, Unit> {
        return `lambda$_1756799315` as Function2<Composer, Int, Unit>
    }

    fun `getLambda$_1791863961$app_envprodRelease`(): Function2<Composer, Int, Unit> {
        return `lambda$_1791863961` as Function2<Composer, Int, Unit>
    }

    fun `getLambda$_2041488833$app_envprodRelease`(): Function2<Composer, Int, Unit> {
        return `lambda$_2041488833` as Function2<Composer, Int, Unit>
    }

    fun `getLambda$_421639998$app_envprodRelease`(): Function2<Composer, Int, Unit> {
        return `lambda$_421639998` as Function2<Composer, Int, Unit>
    }

    fun `getLambda$_775072053$app_envprodRelease`(): Function2<Composer, Int, Unit> {
        return `lambda$_775072053` as Function2<Composer, Int, Unit>
    }

    fun `getLambda$_80932668$app_envprodRelease`(): Function2<Composer, Int, Unit> {
        return `lambda$_80932668` as Function2<Composer, Int, Unit>
    }

    fun `getLambda$2040469306$app_envprodRelease`(): Function2<Composer, Int, Unit> {
        return `lambda$2040469306` as Function2<Composer, Int, Unit>
    }

    fun `getLambda$62999790$app_envprodRelease`(): Function2<Composer, Int, Unit> {
        return `lambda$62999790` as Function2<Composer, Int, Unit>
    }

    fun `getLambda$988471953$app_envprodRelease`(): Function3<ColumnScope, Composer, Int, Unit> {
        return `lambda$988471953` as Function3<ColumnScope, Composer, Int, Unit>
    }
}
