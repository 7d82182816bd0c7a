package reactions

/** The reactions of app.comments.createReactionList, in its order. */
enum class ReactionKind {
    Heart,
    Star,
    Thumb
}
