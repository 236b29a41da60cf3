package e.a.x.split

/** A guest of a split payment, as the split repository returns it. */
typealias SplitGuest = Split
