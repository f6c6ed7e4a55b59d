/*
 * Renders small composable bodies used across several screens, one per variant number, through a
 * single class that implements a three-argument function. Callers take a shared instance from the
 * companion, and the runtime invokes it with a scope, a Composer and an integer of change flags.
 * invoke switches on variant. Most branches either emit one text, header row, caption, spacer or
 * loading indicator, or skip to the group end when the flags and the composer allow it. Variant 20
 * reads SessionStore to build a profile row, and variant 28 builds a welcome column by emitting a
 * layout node directly.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import androidx.compose.foundation.layout.b_2 as PaddingKt
import androidx.compose.foundation.layout.c_2 as SizeKt
import font.FontWeights
import app.icons.SportIcons
import helpers.ComposerStringBuilder
import app.util.ShoppingIcons
import icons.homeIcon
import icons.personIcon
import layout.Modifiers
import layout.Scope
import layout.SpacerLayout
import layout.SpacingProvider
import K.u3_2.b as GroupMessageSender
import node.AlignmentDefaults
import runtime.Composer
import runtime.updateNode
import app.icons.HandelIcons
import ui.ColorTokens
import ui.LayoutFactory
import ui.ModifierCompanion
import unit.TextSizes
import N.*
import app.ui.AppColors as ThemeColors
import app.ui.ComposeComponents.AvatarWithLabel
import app.ui.ComposeComponents.Caption
import app.ui.ComposeComponents.HeaderRow
import app.ui.ComposeComponents.LoadingIndicator
import app.ui.ComposeComponents.TintedIcon
import runtime.*

class ScreenItemLambda(@JvmField val variant: Int) : (Any?, Any?, Any?) -> Unit {
    // Only variant 20 reads col, and it casts it to Scope, so other variants accept any value
    // there. composer must be a Composer and changed must be a Number, or the casts below throw
    // ClassCastException.
    override fun invoke(col: Any?, composer: Any?, changed: Any?) {
        val sc = composer as Composer
        val f = (changed as Number).toInt()
        when (variant) {
            // Variant 0 emits nothing. With f = 16 (bit 4 set, bit 0 clear) and a skipping
            // composer it jumps to the group end; otherwise it returns without output.
            0 -> if ((f and 0x11) == 16 && sc.isSkipping()) sc.skipToGroupEnd()
            // Every single-call branch uses the same test. f = 16 gives 16 and 0x11 = 16, so a
            // skipping composer may skip. f = 17 or f = 0 fails the test, and the content is
            // composed again. The destructive labels pass ThemeColors.destructive as the color,
            // and the plain labels pass 0L in that slot.
            1 -> if ((f and 0x11) != 16 || !sc.isSkipping()) GroupMessageSender("Absagen", null, ThemeColors.destructive(sc), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sc, 6, 0, 131066) else sc.skipToGroupEnd()
            2 -> if ((f and 0x11) != 16 || !sc.isSkipping()) GroupMessageSender("Absagen", null, ThemeColors.destructive(sc), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sc, 6, 0, 131066) else sc.skipToGroupEnd()
            3 -> if ((f and 0x11) != 16 || !sc.isSkipping()) GroupMessageSender("Zurück", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sc, 6, 0, 131070) else sc.skipToGroupEnd()
            4 -> if ((f and 0x11) != 16 || !sc.isSkipping()) GroupMessageSender("Zurück", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sc, 6, 0, 131070) else sc.skipToGroupEnd()
            5 -> if ((f and 0x11) != 16 || !sc.isSkipping()) GroupMessageSender("OK", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sc, 6, 0, 131070) else sc.skipToGroupEnd()
            6 -> if ((f and 0x11) != 16 || !sc.isSkipping()) GroupMessageSender("Abbrechen", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sc, 6, 0, 131070) else sc.skipToGroupEnd()
            7 -> if ((f and 0x11) != 16 || !sc.isSkipping()) GroupMessageSender("OK", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sc, 6, 0, 131070) else sc.skipToGroupEnd()
            8 -> if ((f and 0x11) != 16 || !sc.isSkipping()) GroupMessageSender("Abbrechen", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sc, 6, 0, 131070) else sc.skipToGroupEnd()
            9 -> if ((f and 0x11) != 16 || !sc.isSkipping()) GroupMessageSender("Löschen", null, ThemeColors.destructive(sc), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sc, 6, 0, 131066) else sc.skipToGroupEnd()
            10 -> if ((f and 0x11) != 16 || !sc.isSkipping()) GroupMessageSender("Abbrechen", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sc, 6, 0, 131070) else sc.skipToGroupEnd()
            // Variant 11 draws only the loading indicator, with no text.
            11 -> if ((f and 0x11) != 16 || !sc.isSkipping()) LoadingIndicator(null, sc, 0) else sc.skipToGroupEnd()
            // Variant 12 shows a fixed caption for the case where no open task is assigned.
            12 -> if ((f and 0x11) != 16 || !sc.isSkipping()) Caption("Gerade ist dir keine offene Aufgabe zugewiesen.", sc, 6) else sc.skipToGroupEnd()
            13 -> if ((f and 0x11) != 16 || !sc.isSkipping()) GroupMessageSender("Löschen", null, ThemeColors.destructive(sc), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sc, 6, 0, 131066) else sc.skipToGroupEnd()
            14 -> if ((f and 0x11) != 16 || !sc.isSkipping()) GroupMessageSender("Abbrechen", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sc, 6, 0, 131070) else sc.skipToGroupEnd()
            15 -> if ((f and 0x11) != 16 || !sc.isSkipping()) GroupMessageSender("Standard wiederherstellen", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sc, 6, 0, 131070) else sc.skipToGroupEnd()
            16 -> if ((f and 0x11) != 16 || !sc.isSkipping()) HeaderRow("Zuhause", homeIcon, sc, 6, 0) else sc.skipToGroupEnd()
            17 -> if ((f and 0x11) != 16 || !sc.isSkipping()) HeaderRow("Unterwegs", HandelIcons.travelIcon(), sc, 6, 0) else sc.skipToGroupEnd()
            // Variant 18 adds a spacer with a fixed height of 24f and nothing else.
            18 -> if ((f and 0x11) != 16 || !sc.isSkipping()) SpacerLayout(sc, SizeKt.height(ModifierCompanion.instance, 24f)) else sc.skipToGroupEnd()
            19 -> if ((f and 0x11) != 16 || !sc.isSkipping()) HeaderRow("Konto", personIcon, sc, 6, 0) else sc.skipToGroupEnd()
            20 -> {
                val scope = col as Scope
                // when the caller left the scope's state open, ask the composer whether it changed
                var dirty = f
                if ((f and 6) == 0) dirty = f or (if (sc.changed(scope)) 4 else 2)
                // With f = 16 and an unchanged scope, dirty is 18, and 18 and 0x13 = 18, so a
                // skipping composer skips. A changed scope gives dirty = 20, and 20 and 0x13 = 16,
                // so the row is rebuilt. If the caller already set bit 1 or bit 2, the composer is
                // not asked.
                if ((dirty and 0x13) != 18 || !sc.isSkipping()) {
                    run {
                        // The profile is read once here, so the avatar, its label and the title
                        // all take their values from this one reference. isLoggedIn() is still
                        // asked again for each branch below.
                        val s = SessionStore.currentProfile
                        if (SessionStore.isLoggedIn()) {
                            // The two branches use different replace-group keys, so when the login
                            // state flips, the composer replaces the avatar's slots with the
                            // icon's slots instead of reusing them.
                            sc.startReplaceGroup(1542167058)
                            // A null profile or a null name shows "?" as the label. The avatar URL
                            // may be null.
                            AvatarWithLabel(s?.avatar_url, s?.displayName ?: "?", 0L, 44f, sc, 3072, 4)
                            sc.endGroup(false)
                        } else {
                            sc.startReplaceGroup(1542170173)
                            TintedIcon(SportIcons.signedOutIcon(), ThemeColors.iconTint(sc), 44f, sc, 384, 0)
                            sc.endGroup(false)
                        }
                        val gc = sc
                        // The column's modifier is derived from the scope passed in as col, so
                        // variant 20 needs a real Scope from its caller.
                        val modifier = u.weight(scope, ModifierCompanion.instance)
                        val measurePolicy = SpacingProvider.columnMeasurePolicy(Modifiers.top, ColorTokens.start, gc, 0)
                        val keyHash = gc.compoundKeyHash
                        val localMap = gc.currentLocalMap()
                        val materialized = LayoutFactory.materialize(gc, modifier)
                        val factory = AlignmentDefaults.nodeFactory
                        // emit the column node holding the two text lines
                        gc.startReusableNode()
                        // On first composition a new node is built from the factory. On later
                        // passes the existing node is reused, and only the setter calls below
                        // change it.
                        if (gc.inserting) { gc.createNode(factory) } else { gc.useNode() }
                        updateNode(gc, measurePolicy, AlignmentDefaults.setMeasurePolicy)
                        updateNode(gc, localMap, AlignmentDefaults.setLocalMap)
                        // The key hash is written only when the node is new or the remembered
                        // value differs, so it is not rewritten on every pass.
                        if (gc.inserting || gc.rememberedValue() != keyHash) { ComposerStringBuilder.setKeyHash(keyHash, gc, keyHash, AlignmentDefaults.setCompositeKeyHash) }
                        updateNode(gc, materialized, AlignmentDefaults.setModifier)
                        // The title and subtitle each re-check isLoggedIn(), so both lines follow
                        // the same branch as the avatar within one pass. Title values are: profile
                        // name, then "Konto" if the name is missing, and "Anmelden" without a
                        // community.
                        val ma = if (SessionStore.isLoggedIn()) (s?.displayName ?: "Konto") else "Anmelden"
                        // The title is 17 sp semibold in the title color. The subtitle below is 14
                        // sp in the secondary color and also switches on isLoggedIn().
                        GroupMessageSender(ma, null, ThemeColors.title(sc), TextSizes.sp(17), null, FontWeights.semiBold, 0L, null, null, 0L, 0, false, 0, 0, null, sc, 199680, 0, 131026)
                        GroupMessageSender(if (SessionStore.isLoggedIn()) "Profil, Kalender-Abo, Abmelden" else "Für Gruppen und ihre Termine", null, ThemeColors.secondary(sc), TextSizes.sp(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sc, 3072, 0, 131058)
                        // Closing the node here makes the title and the subtitle the column's
                        // children. The chevron emitted next sits beside the column, not inside
                        // it.
                        sc.endGroup(true)
                        ComposeComponents.ChevronIcon(sc, 0)
                    }
                } else {
                    // When this branch skips, SessionStore is not read at all.
                    sc.skipToGroupEnd()
                }
            }
            21 -> if ((f and 0x11) != 16 || !sc.isSkipping()) HeaderRow("Gemeinde", ShoppingIcons.communityIcon(), sc, 6, 0) else sc.skipToGroupEnd()
            22 -> if ((f and 0x11) != 16 || !sc.isSkipping()) HeaderRow("Startseite", HandelIcons.startPageIcon(), sc, 6, 0) else sc.skipToGroupEnd()
            23 -> if ((f and 0x11) != 16 || !sc.isSkipping()) Caption("Alle Kacheln sind ausgeblendet. Unter Einstellungen → Startseite kannst du sie wieder einblenden.", sc, 6) else sc.skipToGroupEnd()
            24 -> if ((f and 0x11) != 16 || !sc.isSkipping()) GroupMessageSender("Löschen", null, ThemeColors.destructive(sc), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sc, 6, 0, 131066) else sc.skipToGroupEnd()
            25 -> if ((f and 0x11) != 16 || !sc.isSkipping()) GroupMessageSender("Abbrechen", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sc, 6, 0, 131070) else sc.skipToGroupEnd()
            26 -> if ((f and 0x11) != 16 || !sc.isSkipping()) GroupMessageSender("Löschen", null, ThemeColors.destructive(sc), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sc, 6, 0, 131066) else sc.skipToGroupEnd()
            27 -> if ((f and 0x11) != 16 || !sc.isSkipping()) GroupMessageSender("Abbrechen", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sc, 6, 0, 131070) else sc.skipToGroupEnd()
            28 -> if ((f and 0x11) != 16 || !sc.isSkipping()) {
                // The padding puts 32f above the column and 8f below it, with 0f at the sides.
                val modifier = PaddingKt.padding(ModifierCompanion.instance, 0f, 32f, 0f, 8f, 5)
                // The two welcome texts are spaced 6f apart and aligned to the start.
                val measurePolicy = SpacingProvider.columnMeasurePolicy(Modifiers.spacedBy(6f), ColorTokens.start, sc, 6)
                val keyHash = sc.compoundKeyHash
                val localMap = sc.currentLocalMap()
                val materialized = LayoutFactory.materialize(sc, modifier)
                val factory = AlignmentDefaults.nodeFactory
                // emit the column node holding the welcome texts
                sc.startReusableNode()
                if (sc.inserting) { sc.createNode(factory) } else { sc.useNode() }
                updateNode(sc, measurePolicy, AlignmentDefaults.setMeasurePolicy)
                updateNode(sc, localMap, AlignmentDefaults.setLocalMap)
                if (sc.inserting || sc.rememberedValue() != keyHash) { ComposerStringBuilder.setKeyHash(keyHash, sc, keyHash, AlignmentDefaults.setCompositeKeyHash) }
                updateNode(sc, materialized, AlignmentDefaults.setModifier)
                // The heading is 32 sp bold in the title color. The second text keeps the default
                // size and uses the secondary color.
                GroupMessageSender("Willkommen bei garvelor", null, ThemeColors.title(sc), TextSizes.sp(32), null, FontWeights.bold, 0L, null, null, 0L, 0, false, 0, 0, null, sc, 199686, 0, 131026)
                GroupMessageSender("Wähle deine Gemeinde im Ammerland. Du kannst sie später in den Einstellungen wechseln.", null, ThemeColors.secondary(sc), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sc, 6, 0, 131066)
                sc.endGroup(true)
            } else {
                sc.skipToGroupEnd()
            }
            else -> if ((f and 0x11) != 16 || !sc.isSkipping()) GroupMessageSender("Straße, Haltestelle und Bahnhof wählst du nach einem Wechsel neu.", PaddingKt.padding(ModifierCompanion.instance, 4f, 0f, 2), ThemeColors.secondary(sc), TextSizes.sp(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sc, 3126, 0, 131056) else sc.skipToGroupEnd()
        }
    }
    // There is one shared instance for each variant from 0 to 29. Variant 29, and any number
    // outside 0 to 28, reaches the else branch, which shows a 13 sp note in the secondary color
    // with padding. The field names do not describe what a variant draws; the branch for its
    // number in invoke does.
    companion object {
        @JvmField val EmptyItem = ScreenItemLambda(0)
        @JvmField val AbsagenButton = ScreenItemLambda(1)
        @JvmField val AbsagenDialogButton = ScreenItemLambda(2)
        @JvmField val BackButton = ScreenItemLambda(3)
        @JvmField val BackButtonAlt = ScreenItemLambda(4)
        @JvmField val OkButton = ScreenItemLambda(5)
        @JvmField val AbbrechenButton = ScreenItemLambda(6)
        @JvmField val OkButtonAlt = ScreenItemLambda(7)
        @JvmField val AbbrechenButtonAlt = ScreenItemLambda(8)
        @JvmField val LoeschenButton = ScreenItemLambda(9)
        @JvmField val AbbrechenButtonSecond = ScreenItemLambda(10)
        @JvmField val OkButtonSecond = ScreenItemLambda(11)
        @JvmField val AbbrechenButtonThird = ScreenItemLambda(12)
        @JvmField val LoeschenButtonAlt = ScreenItemLambda(13)
        @JvmField val AbbrechenButtonFourth = ScreenItemLambda(14)
        @JvmField val RestoreDefaultsButton = ScreenItemLambda(15)
        @JvmField val HomeTileItem = ScreenItemLambda(16)
        @JvmField val OutdoorTileItem = ScreenItemLambda(17)
        @JvmField val SpacerItem = ScreenItemLambda(18)
        @JvmField val AccountTileItem = ScreenItemLambda(19)
        @JvmField val ProfileRowItem = ScreenItemLambda(20)
        @JvmField val MunicipalityTileItem = ScreenItemLambda(21)
        @JvmField val StartpageTileItem = ScreenItemLambda(22)
        @JvmField val HiddenTilesNoticeItem = ScreenItemLambda(23)
        @JvmField val LoeschenButtonThird = ScreenItemLambda(24)
        @JvmField val AbbrechenButtonFifth = ScreenItemLambda(25)
        @JvmField val LoeschenButtonFourth = ScreenItemLambda(26)
        @JvmField val AbbrechenButtonSixth = ScreenItemLambda(27)
        @JvmField val WelcomeItem = ScreenItemLambda(28)
        @JvmField val StreetNoteItem = ScreenItemLambda(29)
    }
}
