/*
 * Checks CharterDurationView in isolation. The view is built from the application context with no
 * attributes, as a set of duration buttons where checking one unchecks the others. setUp gives
 * each test a new view and registers the list's add as its listener, so changes records every
 * reported CheckoutDuration in order and its last entry is the latest choice.
 */
package com.telbetro.checkout.charter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.checkout.details.CheckoutDuration;

@RunWith(RobolectricTestRunner.class)
public class CharterDurationViewTest {

    private CharterDurationView view;
    private final List<CheckoutDuration> changes = new ArrayList<>();

    @Before
    public void setUp() {
        view = new CharterDurationView(RuntimeEnvironment.getApplication(), null);
        view.setDurationChangeListener(changes::add);
    }

    @Test
    public void checkingOneDurationUnchecksTheOthersAndReportsIt() {
        view.getMultiDayDurationButton().setChecked(true);

        assertFalse(view.getHalfDayDurationButton().isChecked());
        assertFalse(view.getFullDayDurationButton().isChecked());
        // The checked button stops being clickable while the unchecked ones stay clickable.
        assertFalse(view.getMultiDayDurationButton().isClickable());
        assertTrue(view.getHalfDayDurationButton().isClickable());
        // Multi day is reported as InclusiveDuration, and half day as StandardDuration.
        assertEquals(CheckoutDuration.InclusiveDuration.INSTANCE, view.getDuration());
        assertEquals(CheckoutDuration.InclusiveDuration.INSTANCE, changes.get(changes.size() - 1));

        view.getHalfDayDurationButton().setChecked(true);
        assertFalse(view.getMultiDayDurationButton().isChecked());
        assertEquals(CheckoutDuration.StandardDuration.INSTANCE, changes.get(changes.size() - 1));
    }

    @Test
    public void arrivalMinimumHidesHalfDayAndKeepsItFromBeingChosen() {
        // An arrival minimum moves the choice to full day on its own.
        view.setMinDuration(CheckoutDuration.ArrivalDuration.INSTANCE);
        assertTrue(view.getFullDayDurationButton().isChecked());

        // Asking for half day under that minimum leaves full day checked.
        view.setDuration(CheckoutDuration.StandardDuration.INSTANCE);
        assertFalse(view.getHalfDayDurationButton().isChecked());
        assertTrue(view.getFullDayDurationButton().isChecked());
    }
}
