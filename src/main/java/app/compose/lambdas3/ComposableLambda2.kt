/*
 * ComposableLambda2 is a two-argument function object that takes a Composer and an Int of change
 * flags, emits one layout node chosen by caseId, and runs the stored three-argument content inside
 * that node. Cases 0 and 1 build a row spaced by 12.dp and centred vertically. Cases 2 to 4 build
 * the same full-width column, aligned top and start, and any other caseId builds a column padded
 * by 8.dp. Every branch follows one order: decide whether to run or skip, start tracing, compute
 * the policy, key hash, locals and modifier, create or reuse the node, write those values into it,
 * then invoke content with the scope object. The suppressions and the opt-in let the code reach
 * runtime members that are internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.compose.lambdas3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.dialog.DialogPadding
import composenode.NodeUpdates
import composeutil.STRING

/**
 * caseId picks the branch in invoke. content always gets the scope instance first, then the
 * Composer, then the Int 6, and its return value is ignored.
 */
class ComposableLambda2(
    val caseId : Int,
    val content : Function3<Any, Any, Any, Any>
) : Function2<Any, Any, Any> {
    /**
     * p1 must be a Composer and p2 an Int, or the casts throw ClassCastException before anything
     * is emitted. Every branch ends in Unit, because case 0 returns the Unit of
     * switchReturnMapperContent.
     */
    override operator fun invoke(p1: Any, p2: Any) : Any {
        return if(caseId == 0){
            // ProfileScreen - DeleteAccountDialog row
            switchReturnMapperContent(p1 as Composer, p2 as Int)
        } else if(caseId == 1){
            // VelvoNexConfirmDeleteDialog row
            p1 as Composer
            p2 as Int
            // shouldExecute gets whether p2 masked with 3 differs from 2, together with the low
            // bit of p2. For p2 = 2 the first argument is false, and for p2 = 0 or 3 it is true.
            // When shouldExecute returns false, the node is skipped with skipToGroupEnd.
            if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(47580370, p2, -1, "com.norriria.watts.core.ui.dialog.VelvoNexConfirmDeleteDialog.<anonymous> (VelvoNexConfirmDeleteDialog.kt:49)")
                }
                // IntrinsicSize.Max sizes the row's height to its tallest child's maximum
                // intrinsic height, so children that fill the height all match it.
                val defaultMod =
                    Modifier.fillMaxWidth().height(IntrinsicSize.Max)
                val horArrangementSpacedBy = Arrangement.spacedBy(12.dp)
                val vertAlignmentCenter = Alignment.CenterVertically
                val rowMeasurePolicy = rowMeasurePolicy(
                    horArrangementSpacedBy,
                    vertAlignmentCenter,
                    p1,
                    54
                )
                // The key hash, the locals and the materialized modifier are read before the node
                // is started. They are written into the node only after createNode or useNode has
                // run.
                val compositeKeyHash = currentCompositeKeyHash(p1, 0)
                val localMap = p1.currentCompositionLocalMap
                val materialized = materializeModifier(p1, defaultMod)
                val composeUiNodeCompanion = ComposeUiNode.Companion;
                val factory = composeUiNodeCompanion.Constructor;

                // invalidApplier is reached only when the composer has no applier, and node
                // creation below needs one.
                if (p1.applier == null) {
                    invalidApplier()
                }

                // startReusableNode opens the node, and endNode further down must close it. If
                // they are not paired, the composer's group structure goes out of balance.
                p1.startReusableNode()
                val inserting = p1.inserting
                // On the first composition of this spot a new node is built from the factory. On
                // recomposition the existing node is reused.
                if (inserting) {
                    p1.createNode(factory)
                } else {
                    p1.useNode()
                }

                val currentRow = Updater.constructor_impl(p1)
                // setPolicyAndLocals receives the measure policy and the locals, and its result is
                // passed on to applyCompositeKeyHash. The hash is applied only when the node is
                // new or the remembered value differs from it. For example, a remembered 17
                // against a current 42 applies it, while 42 against 42 does not.
                val setCompositeKeyHash = NodeUpdates.setPolicyAndLocals(composeUiNodeCompanion, currentRow, rowMeasurePolicy, currentRow, localMap)
                if (currentRow.inserting || currentRow.rememberedValue() != compositeKeyHash) {
                    NodeUpdates.applyCompositeKeyHash(compositeKeyHash, currentRow, compositeKeyHash, setCompositeKeyHash)
                }

                // The modifier is set last, through the companion's SetModifier setter, after the
                // policy and the hash.
                Updater.set_impl(currentRow, materialized, composeUiNodeCompanion.SetModifier)

                val scopeInstance = RowScopeInstance;
                // The children run inside the open node with RowScopeInstance as their receiver.
                content.invoke(scopeInstance, p1, 6)

                // The trace end is emitted only if a trace is still running at this point,
                // matching the guarded traceEventStart above.
                p1.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // When the branch is skipped, neither the node nor the content is touched for this
                // pass.
                p1.skipToGroupEnd()
            }
            Unit
        } else if(caseId == 2) {
            // VelvoNexDialogContent column
            val dialogDefaultPadding = DialogPadding
            p1 as Composer
            p2 as Int
            // Cases 2, 3 and 4 differ only in their trace key and label. Their node setup is the
            // same.
            if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-412459325, p2, -1, "com.norriria.watts.core.ui.dialog.VelvoNexDialogContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VelvoNexDialog.kt:199)")
                }
                // The column fills the width and stacks its children from the top, aligned to the
                // start edge.
                val colMod = Modifier.fillMaxWidth()
                val topArr = Arrangement.Top
                val startAlign = Alignment.Start
                val colPolicy = columnMeasurePolicy(topArr, startAlign, p1, 0)
                val ck = currentCompositeKeyHash(p1, 0)
                val lm = p1.currentCompositionLocalMap
                val mod = materializeModifier(p1, colMod)
                val factoryCompanion = ComposeUiNode.Companion
                val factory = factoryCompanion.Constructor

                if (p1.applier == null) {
                    invalidApplier()
                }

                p1.startReusableNode()

                if (p1.inserting) {
                    p1.createNode(factory)
                } else {
                    p1.useNode()
                }

                val updater = Updater.constructor_impl(p1)
                val setCompositeKeyHash = NodeUpdates.setPolicyAndLocals(factoryCompanion, updater, colPolicy, updater, lm)
                if (updater.inserting || updater.rememberedValue() != ck) {
                    NodeUpdates.applyCompositeKeyHash(ck, updater, ck, setCompositeKeyHash)
                }
                Updater.set_impl(updater, mod, factoryCompanion.SetModifier)

                // invokeContentTraced runs content with ColumnScopeInstance and the composer. Its
                // Boolean result alone decides whether traceEventEnd is called, whereas the row
                // branches check isTraceInProgress directly.
                if (STRING.invokeContentTraced(6, content, ColumnScopeInstance, p1)) {
                    traceEventEnd()
                }
            } else {
                p1.skipToGroupEnd()
            }
            Unit
        } else if(caseId == 3) {
            // VelvoNexDialogContent column
            val dialogDefaultPadding = DialogPadding
            p1 as Composer
            p2 as Int
            // The same guard as case 2: with p2 = 2 this whole column is skipped.
            if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1805392734, p2, -1, "com.norriria.watts.core.ui.dialog.VelvoNexDialogContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VelvoNexDialog.kt:202)")
                }
                val colMod = Modifier.fillMaxWidth()
                val topArr = Arrangement.Top
                val startAlign = Alignment.Start
                val colPolicy = columnMeasurePolicy(topArr, startAlign, p1, 0)
                val ck = currentCompositeKeyHash(p1, 0)
                val lm = p1.currentCompositionLocalMap
                val mod = materializeModifier(p1, colMod)
                val factoryCompanion = ComposeUiNode.Companion
                val factory = factoryCompanion.Constructor

                if (p1.applier == null) {
                    invalidApplier()
                }

                p1.startReusableNode()

                if (p1.inserting) {
                    p1.createNode(factory)
                } else {
                    p1.useNode()
                }

                val updater = Updater.constructor_impl(p1)
                val setCompositeKeyHash = NodeUpdates.setPolicyAndLocals(factoryCompanion, updater, colPolicy, updater, lm)
                if (updater.inserting || updater.rememberedValue() != ck) {
                    NodeUpdates.applyCompositeKeyHash(ck, updater, ck, setCompositeKeyHash)
                }
                Updater.set_impl(updater, mod, factoryCompanion.SetModifier)

                if (STRING.invokeContentTraced(6, content, ColumnScopeInstance, p1)) {
                    traceEventEnd()
                }
            } else {
                p1.skipToGroupEnd()
            }
            Unit
        } else if(caseId == 4) {
            // VelvoNexDialogContent column
            val dialogDefaultPadding = DialogPadding
            p1 as Composer
            p2 as Int
            // The same guard as cases 2 and 3. Only the trace identifiers below change.
            if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1096641153, p2, -1, "com.norriria.watts.core.ui.dialog.VelvoNexDialogContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VelvoNexDialog.kt:205)")
                }
                val colMod = Modifier.fillMaxWidth()
                val topArr = Arrangement.Top
                val startAlign = Alignment.Start
                val colPolicy = columnMeasurePolicy(topArr, startAlign, p1, 0)
                val ck = currentCompositeKeyHash(p1, 0)
                val lm = p1.currentCompositionLocalMap
                val mod = materializeModifier(p1, colMod)
                val factoryCompanion = ComposeUiNode.Companion
                val factory = factoryCompanion.Constructor

                if (p1.applier == null) {
                    invalidApplier()
                }

                p1.startReusableNode()

                if (p1.inserting) {
                    p1.createNode(factory)
                } else {
                    p1.useNode()
                }

                val updater = Updater.constructor_impl(p1)
                val setCompositeKeyHash = NodeUpdates.setPolicyAndLocals(factoryCompanion, updater, colPolicy, updater, lm)
                if (updater.inserting || updater.rememberedValue() != ck) {
                    NodeUpdates.applyCompositeKeyHash(ck, updater, ck, setCompositeKeyHash)
                }
                Updater.set_impl(updater, mod, factoryCompanion.SetModifier)

                if (STRING.invokeContentTraced(6, content, ColumnScopeInstance, p1)) {
                    traceEventEnd()
                }
            } else {
                p1.skipToGroupEnd()
            }
            Unit
        } else {
            // InfoCard column
            p1 as Composer
            p2 as Int
            // This branch masks with 0xb instead of 3. For p2 = 10, 10 and 0xb gives 10, so the
            // first argument is true, whereas the mask 3 would give 2 and false.
            if (p1.shouldExecute(p2 and 0xb != 2, p2 and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(230542644, p2, -1, "com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components.InfoCard.<anonymous> (InfoCard.kt:65)")
                }
                // fillMaxWidth comes before the 8.dp padding, so the padding on all four sides
                // sits inside the full width.
                val colMod = Modifier.fillMaxWidth().padding(PaddingValues(8.dp))
                val topArr = Arrangement.Top
                val startAlign = Alignment.Start
                val colPolicy = columnMeasurePolicy(topArr, startAlign, p1, 0)
                val ck = currentCompositeKeyHash(p1, 0)
                val lm = p1.currentCompositionLocalMap
                val mod = materializeModifier(p1, colMod)
                val factoryCompanion = ComposeUiNode.Companion
                val factory = factoryCompanion.Constructor

                if (p1.applier == null) {
                    invalidApplier()
                }

                p1.startReusableNode()

                if (p1.inserting) {
                    p1.createNode(factory)
                } else {
                    p1.useNode()
                }

                val updater = Updater.constructor_impl(p1)
                val setCompositeKeyHash = NodeUpdates.setPolicyAndLocals(factoryCompanion, updater, colPolicy, updater, lm)
                if (updater.inserting || updater.rememberedValue() != ck) {
                    NodeUpdates.applyCompositeKeyHash(ck, updater, ck, setCompositeKeyHash)
                }
                Updater.set_impl(updater, mod, factoryCompanion.SetModifier)

                // The Boolean from invokeContentTraced is kept in a local here only to decide
                // whether traceEventEnd runs.
                val traceInProgress = STRING.invokeContentTraced(6, content, ColumnScopeInstance, p1)
                if (traceInProgress) {
                    traceEventEnd()
                }
            } else {
                p1.skipToGroupEnd()
            }
            Unit
        }
    }

    /**
     * This is the body of case 0. It builds the same row as case 1 without fillMaxWidth, so the
     * row is only as wide as its content. It also uses the 0xb mask, so changed = 10 runs the row
     * where case 1 would skip it.
     */
    private fun switchReturnMapperContent(composer:Composer, changed:Int) {
        if (composer.shouldExecute(changed and 0xb != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(490576024, changed, -1, "com.norriria.watts.velvonex.feature.profile.DeleteAccountDialog.<anonymous> (ProfileScreen.kt:327)")
            }
            val defaultMod =                        Modifier.height(IntrinsicSize.Max)
            val horArrangementSpacedBy =    Arrangement.spacedBy(12.dp)
            val vertAlignmentCenter =       Alignment.CenterVertically
            // The arrangement and alignment are the same as in case 1, so the two rows differ only
            // in width and in the run guard.
            val rowMeasurePolicy = rowMeasurePolicy(horArrangementSpacedBy, vertAlignmentCenter, composer, 54)
            val compositeKeyHash = currentCompositeKeyHash(composer, 0)
            val localMap = composer.currentCompositionLocalMap
            val materialized = materializeModifier(composer, defaultMod)
            val composeUiNodeCompanion = ComposeUiNode.Companion;
            val factory = composeUiNodeCompanion.Constructor;

            if (composer.applier == null) {
                invalidApplier()
            }

            composer.startReusableNode()
            val inserting = composer.inserting
            if (inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }

            // The setup of policy, hash and modifier follows the same order as case 1, and the key
            // hash is applied only on insert or when it has changed.
            val currentRow = Updater.constructor_impl(composer)
            val setCompositeKeyHash = NodeUpdates.setPolicyAndLocals(composeUiNodeCompanion, currentRow, rowMeasurePolicy, currentRow, localMap)
            if (currentRow.inserting || currentRow.rememberedValue() != compositeKeyHash) {
                NodeUpdates.applyCompositeKeyHash(compositeKeyHash, currentRow, compositeKeyHash, setCompositeKeyHash)
            }

            Updater.set_impl(currentRow, materialized, composeUiNodeCompanion.SetModifier)

            val scopeInstance = RowScopeInstance;
            // Children are invoked with RowScopeInstance before the node is closed.
            content.invoke(scopeInstance, composer, 6)

            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // A skip leaves the existing row and its children as they are.
            composer.skipToGroupEnd()
        }
    }
}
