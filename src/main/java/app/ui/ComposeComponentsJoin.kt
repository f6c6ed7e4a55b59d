/*
 * Gives the callers one static holder for the app's composables. The @JvmStatic composables
 * forward to the top-level composables of app.ui, turning null modifiers, slots and texts into
 * defaults and packed Long colours into Color through paletteColor. The plain forms take the
 * composer, $changed flags and defaults mask as ordinary arguments and go through
 * ComposeComponentsCalls, which calls the composables here back from Java. Many plain names are
 * aliases that reach the same few composables. The colour getters read the current palette through
 * a composer that is passed in by hand.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.enums.EnumEntries

/**
 * `ComposeComponents.X`: the holder under which the callers reach the composables of
 * ComposeComponents.kt. Clean Kotlin and Java call the composables here (Java passes the composer,
 * so they are static); the decompiled Kotlin callers that pass a composer themselves call the plain
 * forms (JVM names ending in "C"), which hand on through ComposeComponentsCalls (Java).
 * Colours are packed values (Long) here, as the Java callers hold them.
 */
object ComposeComponents {
    /**
     * Spacing and ItemSpacing are both 12 dp, but they are separate values, so changing one does
     * not change the other.
     */
    val Spacing: Dp = 12.dp
    val ItemSpacing: Dp = 12.dp
    /**
     * Holds the same value as iconPadding on the next line, as a plain Float for code that applies
     * the dp unit itself. As a const val it needs app.ui.iconPadding to be a compile-time
     * constant.
     */
    const val itemSpacing: Float = app.ui.iconPadding
    val iconPadding: Dp = app.ui.iconPadding.dp
    val ImageShape: Shape = spacing12
    /**
     * AccentColor at 12% opacity; copy keeps the red, green and blue of the accent.
     */
    val badgeBackground: Color = AccentColor.copy(alpha = 0.12f)

    // Colours for the decompiled callers
    fun textColor(composer: Composer): Long = PaletteValues.text(composer)
    /**
     * Each getter reads the palette through the composer it is given, so the returned Long follows
     * the theme of that composition.
     */
    fun secondaryTextColor(composer: Composer): Long = PaletteValues.secondaryText(composer)
    fun highlightColor(composer: Composer): Long = PaletteValues.highlight(composer)
    /**
     * The warning colour is the palette's danger entry.
     */
    fun warningColor(composer: Composer): Long = PaletteValues.danger(composer)
    fun cardColorPrimary(composer: Composer): Long = PaletteValues.primary(composer)
    /**
     * cardColorSecondary and highlightColor read the same palette entry, so the two always agree.
     */
    fun cardColorSecondary(composer: Composer): Long = PaletteValues.highlight(composer)
    fun cardColorTertiary(composer: Composer): Long = PaletteValues.accent(composer)

    /**
     * A null trailing slot becomes an empty lambda, so app.ui.ListItem always gets a slot to lay
     * out. A Java caller that sets the trailing bit (value 4) of defaults gets null here, and so
     * the same empty slot.
     */
    @JvmStatic @Composable
    fun ListItem(title: String, onClick: (() -> Unit)? = null, trailing: (@Composable RowScope.() -> Unit)? = null) =
        app.ui.ListItem(title, onClick, trailing ?: {})

    /**
     * Makes the same call as ListItem under a second name; the title gets no style of its own.
     */
    @JvmStatic @Composable
    fun screenTitle(title: String, onClick: (() -> Unit)? = null, trailing: (@Composable RowScope.() -> Unit)? = null) =
        app.ui.ListItem(title, onClick, trailing ?: {})

    /**
     * A null modifier becomes the empty Modifier. elevation defaults to cardPadding, the constant
     * declared further down in this object. From Java, bit 2 (value 4) of defaults makes Card
     * ignore the elevation argument and use cardPadding.
     */
    @JvmStatic @Composable
    fun Card(modifier: Modifier? = null, enabled: Boolean = false, elevation: Float = cardPadding, onClick: (() -> Unit)? = null, content: @Composable ColumnScope.() -> Unit) =
        app.ui.Card(modifier ?: Modifier, enabled, elevation, onClick, content)

    /**
     * A second name for Card with the same defaults; the top-level GarvelorCard at the end of this
     * file also lands on Card.
     */
    @JvmStatic @Composable
    fun GarvelorCard(modifier: Modifier? = null, enabled: Boolean = false, elevation: Float = cardPadding, onClick: (() -> Unit)? = null, content: @Composable ColumnScope.() -> Unit) =
        app.ui.Card(modifier ?: Modifier, enabled, elevation, onClick, content)

    @JvmStatic @Composable
    fun TextInputField(value: String, onChange: (String) -> Unit, modifier: Modifier) = app.ui.TextInputField(value, onChange, modifier)

    @JvmStatic @Composable
    fun IconTextButton(title: String, icon: ImageVector, onClick: () -> Unit) = app.ui.IconTextButton(title, icon, onClick)

    @JvmStatic @Composable
    fun <E : Enum<E>> RadioGroup(options: EnumEntries<E>, selected: E?, title: (E) -> String, onSelect: (E) -> Unit) =
        app.ui.RadioGroup(options, selected, title, onSelect)

    @JvmStatic @Composable
    fun Subtitle(text: String) = app.ui.Subtitle(text)

    /**
     * A null text is shown as the fixed loading text "Lade …"; any other text is passed on as it
     * is.
     */
    @JvmStatic @Composable
    fun LoadingIndicator(text: String?) = app.ui.LoadingIndicator(text ?: "Lade …")

    @JvmStatic @Composable
    fun Caption(text: String) = app.ui.Caption(text)

    /**
     * A null icon is passed to HeaderRow as it is.
     */
    @JvmStatic @Composable
    fun HeaderRow(title: String, icon: ImageVector? = null) = app.ui.HeaderRow(title, icon)

    /**
     * A null modifier becomes the empty Modifier before app.ui.Section is called.
     */
    @JvmStatic @Composable
    fun Section(modifier: Modifier? = null, content: @Composable RowScope.() -> Unit) = app.ui.Section(modifier ?: Modifier, content)

    // The section of tabs: the radio group of an enum
    @JvmStatic @Composable
    fun <E : Enum<E>> Section(options: EnumEntries<E>, selected: E?, title: (E) -> String, onSelect: (E) -> Unit) =
        app.ui.RadioGroup(options, selected, title, onSelect)

    /**
     * A null modifier becomes Modifier. enabled defaults to false, so a Java caller that sets bit
     * 4 (value 16) of defaults gets a disabled item.
     */
    @JvmStatic @Composable
    fun CheckableItem(title: String, checked: Boolean, modifier: Modifier? = null, icon: ImageVector? = null, enabled: Boolean = false, onClick: () -> Unit) =
        app.ui.CheckableItem(title, checked, modifier ?: Modifier, icon, enabled, onClick)

    /**
     * The default colour is read from the palette through currentComposer. This happens only when
     * the caller leaves the colour out, which from Java is bit 2 (value 4) of defaults. A colour
     * that is given is turned from its Long into a Color by paletteColor, and size defaults to 38.
     */
    @JvmStatic @Composable
    fun AvatarWithLabel(url: String?, name: String, color: Long = PaletteValues.highlight(currentComposer), size: Float = 38f) =
        app.ui.AvatarWithLabel(url, name, paletteColor(color), size)

    /**
     * Takes no colour parameter; size defaults to 38, as it does for the labelled avatar.
     */
    @JvmStatic @Composable
    fun PlainAvatar(url: String?, name: String, size: Float = 38f) = app.ui.Avatar(url, name, size)

    /**
     * tint has no default and is converted by paletteColor.
     */
    @JvmStatic @Composable
    fun TintedIcon(icon: ImageVector, tint: Long, size: Float = 38f) = app.ui.TintedIcon(icon, paletteColor(tint), size)

    @JvmStatic @Composable
    fun SmallLabel(text: String, color: Long) = app.ui.SmallLabel(text, paletteColor(color))

    /**
     * title may be null and is handed on as it is, and a null modifier becomes Modifier. The bits
     * of defaults follow the parameter order, so from Java, value 64 (bit 6) keeps alwaysOn true
     * and value 32 leaves the chip disabled.
     */
    @JvmStatic @Composable
    fun SelectableChip(title: String?, color: Long, modifier: Modifier? = null, icon: ImageVector? = null, selected: Boolean = false, enabled: Boolean = false, alwaysOn: Boolean = true, onClick: () -> Unit) =
        app.ui.SelectableChip(title, paletteColor(color), modifier ?: Modifier, icon, selected, enabled, alwaysOn, onClick)

    /** The title bar with a text action on each side (dismiss left, confirm right). */
    @JvmStatic @Composable
    fun TwoActionRow(title: String, dismiss: Pair<String, Function0<*>>? = null, confirm: Pair<String, Function0<*>>?) {
        // Box stacks its children, so the title and both buttons overlap in one full-width row and
        // each is placed by its own align. The background comes from themedColor given two opaque
        // ARGB values, and all text on it is white.
        Box(modifier = Modifier.fillMaxWidth().background(themedColor(0xFF294753, 0xFF1F3640)).padding(horizontal = 8.dp, vertical = 6.dp)) {
            // A null pair leaves the start side empty. The title stays centred because its
            // position does not depend on the buttons.
            dismiss?.let {
                // The click invokes the pair's Function0 and drops its result, so an action of any
                // return type is accepted.
                TextButton(onClick = { it.second.invoke() }, modifier = Modifier.align(Alignment.CenterStart)) { Text(text = it.first, color = Color.White) }
            }
            // 17 sp at medium weight, centred on the whole row width rather than on the space
            // between the buttons.
            Text(text = title, modifier = Modifier.align(Alignment.Center), color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Medium)
            confirm?.let {
                // Works the same as the dismiss side, but is aligned to the end.
                TextButton(onClick = { it.second.invoke() }, modifier = Modifier.align(Alignment.CenterEnd)) { Text(text = it.first, color = Color.White) }
            }
        }
    }

    // Plain forms for the decompiled Kotlin callers (they pass the composer and the masks)
    @JvmName("AvatarWithLabelC")
    fun AvatarWithLabel(url: String?, name: String, color: Long, size: Float, composer: Composer, changed: Int, default: Int) =
        ComposeComponentsCalls.avatarWithLabel(url, name, color, size, composer, changed, default)

    // The avatar with four values is the one with the initials behind the picture
    @JvmName("AvatarC")
    fun Avatar(url: String?, name: String, color: Long, size: Float, composer: Composer, changed: Int, default: Int) =
        ComposeComponentsCalls.avatarWithLabel(url, name, color, size, composer, changed, default)

    @JvmName("SmallLabelC")
    fun SmallLabel(text: String, color: Long, composer: Composer, changed: Int) =
        ComposeComponentsCalls.smallLabel(text, color, composer, changed)

    /**
     * onClick arrives as Function0<*> and goes to the Java method, which accepts a raw Function0.
     */
    @JvmName("CheckableItemC")
    fun CheckableItem(title: String, checked: Boolean, modifier: Modifier?, icon: ImageVector?, enabled: Boolean, onClick: Function0<*>, composer: Composer, changed: Int, default: Int) =
        ComposeComponentsCalls.checkableItem(title, checked, modifier, icon, enabled, onClick, composer, changed, default)

    @JvmName("HeaderRowC")
    fun HeaderRow(title: String, icon: ImageVector?, composer: Composer, changed: Int, default: Int) =
        ComposeComponentsCalls.headerRow(title, icon, composer, changed, default)

    /**
     * Named CaptionTextC because the two-value header form below already takes CaptionC.
     */
    @JvmName("CaptionTextC")
    fun Caption(text: String, composer: Composer, changed: Int) = ComposeComponentsCalls.caption(text, composer, changed)

    /** The trailing chevron of a navigation row (Widgets.ChevronIcon). */
    @JvmName("ChevronIconC")
    fun ChevronIcon(composer: Composer, changed: Int) = ComposeComponentsCalls.chevronIcon(composer, changed)

    // A caption with an icon is the header row above a list
    @JvmName("CaptionC")
    fun Caption(title: String, icon: ImageVector?, composer: Composer, changed: Int, default: Int) =
        ComposeComponentsCalls.headerRow(title, icon, composer, changed, default)

    // The eight-value chip (title, colour, modifier, icon, three flags, onClick)
    @JvmName("IconTextButtonC")
    fun IconTextButton(title: String?, color: Long, modifier: Modifier?, icon: ImageVector?, selected: Boolean, enabled: Boolean, alwaysOn: Boolean, onClick: Function0<*>, composer: Composer, changed: Int, default: Int) =
        ComposeComponentsCalls.selectableChip(title, color, modifier, icon, selected, enabled, alwaysOn, onClick, composer, changed, default)

    /**
     * ActionText, IconTextButton and actionRow all reach selectableChip with the same arguments.
     */
    @JvmName("ActionTextC")
    fun ActionText(title: String?, color: Long, modifier: Modifier?, icon: ImageVector?, selected: Boolean, enabled: Boolean, alwaysOn: Boolean, onClick: Function0<*>, composer: Composer, changed: Int, default: Int) =
        ComposeComponentsCalls.selectableChip(title, color, modifier, icon, selected, enabled, alwaysOn, onClick, composer, changed, default)

    @JvmName("TwoActionRowC")
    fun TwoActionRow(title: String, dismiss: Pair<String, Function0<*>>?, confirm: Pair<String, Function0<*>>?, composer: Composer, changed: Int, default: Int) =
        ComposeComponentsCalls.twoActionRow(title, dismiss, confirm, composer, changed, default)

    @JvmName("SubtitleC")
    fun Subtitle(text: String, composer: Composer, changed: Int) = ComposeComponentsCalls.subtitle(text, composer, changed)

    /**
     * A null text reaches LoadingIndicator, which puts in its fixed text.
     */
    @JvmName("LoadingIndicatorC")
    fun LoadingIndicator(text: String?, composer: Composer, changed: Int) = ComposeComponentsCalls.loadingIndicator(text, composer, changed)

    /**
     * CardC, InfoCardC and GarvelorCardC pass all their arguments on; card casts content to
     * Function3 and clears its changed bits. ListCard, the next form, ignores its own masks and
     * passes changed 0 and defaults 14 = 2 + 4 + 8. As a result, enabled, elevation and onClick
     * take their defaults (false, cardPadding, null), and only the modifier and content it is
     * given are used.
     */
    @JvmName("CardC")
    fun Card(modifier: Modifier?, enabled: Boolean, elevation: Float, onClick: Function0<*>?, content: Any, composer: Composer, changed: Int, default: Int) =
        ComposeComponentsCalls.card(modifier, enabled, elevation, onClick, content, composer, changed, default)

    // A list card: the card with its modifier (clickable row) and content; the other values default
    @JvmName("ListCardC")
    fun ListCard(modifier: Modifier?, content: Any, composer: Composer, changed: Int, default: Int) =
        ComposeComponentsCalls.card(modifier, false, 0f, null, content, composer, 0, 14)

    // The names of the holder under GarvelorComponents
    @JvmName("communityAvatarC")
    fun communityAvatar(url: String?, name: String, size: Float, composer: Composer, changed: Int, default: Int) =
        ComposeComponentsCalls.avatar(url, name, size, composer, changed, default)

    /**
     * Unlike communityAvatar, this form carries a colour and so goes to AvatarWithLabel.
     */
    @JvmName("userAvatarC")
    fun userAvatar(url: String?, name: String, color: Long, size: Float, composer: Composer, changed: Int, default: Int) =
        ComposeComponentsCalls.avatarWithLabel(url, name, color, size, composer, changed, default)

    /**
     * iconBadge and TintedIcon reach the same tintedIcon call.
     */
    @JvmName("iconBadgeC")
    fun iconBadge(icon: ImageVector, tint: Long, size: Float, composer: Composer, changed: Int, default: Int) =
        ComposeComponentsCalls.tintedIcon(icon, tint, size, composer, changed, default)

    @JvmName("TintedIconC")
    fun TintedIcon(icon: ImageVector, tint: Long, size: Float, composer: Composer, changed: Int, default: Int) =
        ComposeComponentsCalls.tintedIcon(icon, tint, size, composer, changed, default)

    /**
     * SmallLabel under another name.
     */
    @JvmName("infoLineC")
    fun infoLine(text: String, color: Long, composer: Composer, changed: Int) = ComposeComponentsCalls.smallLabel(text, color, composer, changed)

    /**
     * sectionHeader, HeaderRow and the two-value Caption all reach headerRow.
     */
    @JvmName("sectionHeaderC")
    fun sectionHeader(title: String, icon: ImageVector?, composer: Composer, changed: Int, default: Int) =
        ComposeComponentsCalls.headerRow(title, icon, composer, changed, default)

    @JvmName("actionRowC")
    fun actionRow(title: String?, color: Long, modifier: Modifier?, icon: ImageVector?, selected: Boolean, enabled: Boolean, alwaysOn: Boolean, onClick: Function0<*>, composer: Composer, changed: Int, default: Int) =
        ComposeComponentsCalls.selectableChip(title, color, modifier, icon, selected, enabled, alwaysOn, onClick, composer, changed, default)

    /**
     * This is the default elevation of Card and GarvelorCard above. Because it is const,
     * app.ui.cardPadding must be a compile-time constant too.
     */
    const val cardPadding: Float = app.ui.cardPadding

    // The names of the holder under CommonUi
    const val minFieldHeight: Float = itemHeight

    /**
     * CategoryHint is shown as Subtitle, and EmptyHint below as Caption.
     */
    @JvmName("CategoryHintC")
    fun CategoryHint(text: String, composer: Composer, changed: Int) = ComposeComponentsCalls.subtitle(text, composer, changed)

    @JvmName("EmptyHintC")
    fun EmptyHint(text: String, composer: Composer, changed: Int) = ComposeComponentsCalls.caption(text, composer, changed)

    @JvmName("InfoCardC")
    fun InfoCard(modifier: Modifier?, enabled: Boolean, elevation: Float, onClick: Function0<*>?, content: Any, composer: Composer, changed: Int, default: Int) =
        ComposeComponentsCalls.card(modifier, enabled, elevation, onClick, content, composer, changed, default)

    /**
     * trailing is untyped here; ComposeComponentsCalls.listItem casts it to Function3 before
     * calling ListItem.
     */
    @JvmName("BackHeaderC")
    fun BackHeader(title: String, onClick: Function0<*>?, trailing: Any?, composer: Composer, changed: Int, default: Int) =
        ComposeComponentsCalls.listItem(title, onClick, trailing, composer, changed, default)

    @JvmName("GarvelorCardC")
    fun GarvelorCard(modifier: Modifier?, enabled: Boolean, elevation: Float, onClick: Function0<*>?, content: Any, composer: Composer, changed: Int, default: Int) =
        ComposeComponentsCalls.card(modifier, enabled, elevation, onClick, content, composer, changed, default)
}

/** The card of the clean Kotlin callers under its other name. */
@Composable
internal fun GarvelorCard(modifier: Modifier = Modifier, enabled: Boolean = false, elevation: Float = cardPadding, onClick: (() -> Unit)? = null, content: @Composable ColumnScope.() -> Unit) =
    Card(modifier, enabled, elevation, onClick, content)

/** A tile with only an icon (the "add" tile): the card surface, the content centred. */
@Composable
internal fun ActionTile(modifier: Modifier, content: @Composable () -> Unit) {
    // The caller's modifier is applied first, then the surface and a minimum height of 56 dp; the
    // tile grows taller when its content needs more room.
    Box(modifier = modifier.withSurface().heightIn(min = 56.dp), contentAlignment = Alignment.Center) { content() }
}

/** The loading line; null shows the default text. */
@Composable
internal fun LoadingPlaceholder(text: String?) = LoadingIndicator(text ?: "Lade …")
