/*
 * Declares an empty object.
 */
package app.ui.gallery

object ClickSoundListener
