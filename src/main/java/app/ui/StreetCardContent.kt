/*
 * Composes the body of one card, chosen by mode. Mode 0 shows an event header built from data as
 * EventInfo. Any other mode lays out a bus departure from data as Bus in two row nodes. Each row
 * is opened with startReusableNode, created or reused, given its measure policy, locals, key hash
 * and modifier, filled with children and closed with endNode. Conditional children sit in replace
 * groups with fixed keys, and every start must stay paired with its end.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import N.*
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import u.rowScopeInstance as RowScopeInstance
import layout.SpacerLayout as Spacer
import androidx.compose.foundation.layout.padding
import u.T_2.a as rowMeasurePolicy
import K.u3_2.b as Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import Z.materializeModifier
import node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import unit.sp
import app.compose.ComposeNodes
import app.sync.Bus
import app.sync.EventInfo
import app.sync.TimeUtils
import app.serialization.Shapes as CardShapes
import garvelor.actions.ActionHandler

class StreetCardContent(
    val showNext: Boolean,
    val mode: Int,
    val data: Any?,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * a is ignored. b must be a Composer and c a number, or the casts throw.
     */
    override fun invoke(a: Any?, b: Any?, c: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = b as Composer
                val flags = (c as Number).toInt()
                // Skips only when flags masked by 17 equal 16 and the composer is skipping. Flags
                // 16 can skip; flags 17 or 0 always compose.
                if ((flags and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // In mode 0, data must be an EventInfo; its id is wrapped in EventId and
                    // passed with showNext to the header.
                    val eventInfo = data as EventInfo
                    ActionHandler.EventHeader(EventId(eventInfo.id), showNext, composer, 0)
                }
            }
            else -> {
                val composer = b as Composer
                val flags = (c as Number).toInt()
                if ((flags and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val verticalAlignment = Alignment.CenterVertically
                    val spacing = 8.dp
                    val modifier = Modifier

                    // First row: departure time, cancellation or delay, "next" badge and line label
                    val rowPolicy = rowMeasurePolicy(Arrangement.spacedBy(spacing), verticalAlignment, composer, 54)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = composer.materializeModifier(modifier)
                    composer.startReusableNode()
                    // A fresh node is created only while inserting; on recomposition the existing
                    // node is reused.
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    // The key hash is written on insertion or when the remembered value differs,
                    // so an unchanged hash is not set again on recomposition.
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        ComposeNodes.updateKeyHash(rowKeyHash, composer, rowKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(rowModifier, ComposeUiNode.SetModifier)

                    // In any mode other than 0, data must be a Bus. Its scheduled time is
                    // formatted with TimeUtils.timeFormatter.
                    val bus = data as Bus
                    val time = bus.scheduled.format(TimeUtils.timeFormatter)
                    val timeSize = 20.sp
                    val bold = FontWeight.Bold
                    val timeColor = ComposeComponents.textColor(composer)
                    val cancelled = bus.cancelled
                    // A cancelled departure shows its time struck through; otherwise no decoration
                    // is passed.
                    Text(
                        time, null, timeColor, timeSize, null, bold, 0L,
                        if (cancelled) TextDecoration.LineThrough else null,
                        null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 130770
                    )
                    // Each branch opens a replace group with its own key, and the single
                    // endReplaceGroup after the if closes whichever was opened. The empty group in
                    // the no-delay case keeps that pairing intact.
                    if (cancelled) {
                        composer.startReplaceGroup(1410662551)
                        Text(
                            "f\u00e4llt aus", null, ComposeComponents.warningColor(composer), 12.sp, null, bold, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026
                        )
                    } else {
                        val delay = bus.delay
                        // A null delay counts as 0, so only a positive delay is shown. For
                        // example, delay 3 gives the text +3, while 0 or null shows nothing.
                        if ((delay ?: 0) > 0) {
                            composer.startReplaceGroup(-508680453)
                            Text(
                                "+$delay", null, ComposeComponents.warningColor(composer), 0L, null, bold, 0L,
                                null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034
                            )
                        } else {
                            composer.startReplaceGroup(1410840491)
                        }
                    }
                    composer.endReplaceGroup()
                    // The spacer has weight 1 and takes the free width of the row, pushing the
                    // label and line badge to its end.
                    Spacer(composer, with(RowScopeInstance) { modifier.weight(1f) })
                    composer.startReplaceGroup(-508676597)
                    // The next label appears only when showNext is set and the bus is not
                    // cancelled. Its group is opened either way, so the group structure stays the
                    // same.
                    if (showNext && !cancelled) {
                        ComposeComponentsCalls.smallLabel("N\u00e4chster", ComposeComponents.highlightColor(composer), composer, 6)
                    }
                    composer.endReplaceGroup()
                    val lineColor = Color.White.value.toLong()
                    val lineSize = 12.sp
                    // The line badge is drawn on the badge background in a rounded shape, padded 8
                    // dp horizontally and 3 dp vertically.
                    val lineModifier = modifier
                        .background(ComposeComponents.badgeBackground, CardShapes.rounded())
                        .padding(horizontal = spacing, vertical = 3.dp)
                    Text(
                        bus.line, lineModifier, lineColor, lineSize, null, bold, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131024
                    )
                    // Closes the first row node; the second row below is started as its sibling.
                    composer.endNode()

                    // Second row: destination and platform
                    val secondRowModifier = modifier.padding(top = 4.dp)
                    // Built the same way as the first row, except that its modifier adds 4 dp of
                    // top padding.
                    val secondRowPolicy =
                        rowMeasurePolicy(Arrangement.spacedBy(spacing), verticalAlignment, composer, 54)
                    val secondRowKeyHash = composer.compoundKeyHash
                    val secondRowLocals = composer.currentCompositionLocalMap
                    val secondRowMaterialized = composer.materializeModifier(secondRowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(secondRowPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(secondRowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != secondRowKeyHash) {
                        ComposeNodes.updateKeyHash(
                            secondRowKeyHash, composer, secondRowKeyHash, ComposeUiNode.SetCompositeKeyHash
                        )
                    }
                    Updater<ComposeUiNode>(composer).set(secondRowMaterialized, ComposeUiNode.SetModifier)

                    val destination = "nach " + bus.destination
                    // The destination is weighted to fill the remaining width, so the platform
                    // text sits at the end of the row.
                    val destinationModifier = with(RowScopeInstance) { modifier.weight(1f) }
                    val destinationSize = 15.sp
                    Text(
                        destination, destinationModifier, ComposeComponents.secondaryTextColor(composer),
                        destinationSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        3072, 0, 131056
                    )
                    composer.startReplaceGroup(-508659337)
                    val platform = bus.platform
                    // The platform text is shown only for a non-null platform, while its replace
                    // group is opened regardless.
                    if (platform != null) {
                        val platformText = "Steig " + platform
                        val platformSize = 12.sp
                        Text(
                            platformText, null, ComposeComponents.secondaryTextColor(composer), platformSize, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058
                        )
                    }
                    composer.endReplaceGroup()
                    // Closes the second row node; both modes then return Unit.
                    composer.endNode()
                }
            }
        }
        return Unit
    }
}
