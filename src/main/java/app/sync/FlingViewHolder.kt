package app.sync

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher

/** What PostFlingContinuation reports a fling's leftover velocity to: the nested scroll's dispatcher. */
class FlingViewHolder(@JvmField val dispatcher: NestedScrollDispatcher)
