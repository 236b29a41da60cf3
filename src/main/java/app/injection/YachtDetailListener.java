/*
 * Single-method callback that receives a YachtDetailScreen, so it can be written as a lambda.
 */
package app.injection;

import com.telbetro.detail.YachtDetailScreen;

public interface YachtDetailListener {
    void accept(YachtDetailScreen screen);
}
