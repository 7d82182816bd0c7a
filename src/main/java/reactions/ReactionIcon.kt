package reactions

/**
 * One entry of the reaction list app.comments.createReactionList builds: the drawable shown when
 * the reaction is chosen, the one shown when it is not, and which reaction it is.
 */
data class ReactionIcon(val selectedIcon: Int, val unselectedIcon: Int, val kind: ReactionKind)
