/*
 * Declares one stateless object that extends PendingStep, adding nothing further.
 */
package app.data.api

import e.a.x.step.PendingStep

object Reset : PendingStep()
