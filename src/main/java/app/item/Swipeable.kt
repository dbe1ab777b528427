package app.item

/** A list row that can be swiped away; swipeFlags are ItemTouchHelper directions (0: not swipeable). */
interface Swipeable {
    val swipeFlags: Int
}
