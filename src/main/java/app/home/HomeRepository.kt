package app.home

import io.reactivex.Single

interface HomeRepository {

    /**
     * Takes no arguments and yields one whole HomeModel inside Single.
     */
    fun getHome(): Single<HomeModel>

}
