/*
 * Marker type with no members; it bounds the view generics across the MVP classes.
 */
package app.mvp.view;

public interface MvpView { }
