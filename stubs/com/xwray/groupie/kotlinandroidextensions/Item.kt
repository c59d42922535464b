// Small replacement for Groupie's Kotlin extensions (not served here): a ViewHolder and an Item base that uses it.
package com.xwray.groupie.kotlinandroidextensions

import android.view.View

/**
 * Unlike Groupie's, it is no LayoutContainer, so it gives no containerView.
 */
open class GroupieViewHolder(itemView: View) : com.xwray.groupie.GroupieViewHolder(itemView)

abstract class Item : com.xwray.groupie.Item<GroupieViewHolder>() {
    override fun createViewHolder(itemView: View) = GroupieViewHolder(itemView)
}
