/*
 * A singleton PendingStep subtype with no state or overrides.
 */
package app.data.api

import e.a.x.step.PendingStep

object Empty : PendingStep()
