package app.item

/** A list row that can be dragged; dragFlags are ItemTouchHelper directions (0: not draggable). */
interface Draggable {
    val dragFlags: Int
}
