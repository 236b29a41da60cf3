/*
 * A member-less singleton extending PendingStep, comparable by identity alone.
 */
package app.data.api

import e.a.x.step.PendingStep

object Unchanged : PendingStep()
