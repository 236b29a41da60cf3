/*
 * A singleton PendingStep that adds no members of its own.
 */
package app.data.api

import e.a.x.step.PendingStep

object Cleared : PendingStep()
