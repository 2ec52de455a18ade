package uz.texnopos.modme.core.backdrop

/**
 * The backdrop icon's click: slides the sheet by the backdrop's height to show the filter panel
 * behind it, as the sibling sort listener does.
 */
typealias BackdropIconClickListener = SortBackDropListener
