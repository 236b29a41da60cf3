/*
 * Built by ApiHolderProvider from a TelbeTroApi; the constructor keeps no reference to it.
 */
package app.api.request;

import com.telbetro.data.TelbeTroApi;

public class TelbeTroApiHolder {

    public TelbeTroApiHolder(TelbeTroApi telbeTroApi) {
    }

}
