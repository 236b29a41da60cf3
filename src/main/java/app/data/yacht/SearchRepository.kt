/*
 * Repository implementing Listing that holds a SearchApi for its search requests.
 */
package app.data.yacht

import app.data.yacht2.Listing
import com.telbetro.data.api.SearchApi

class SearchRepository(val searchApi: SearchApi) : Listing
