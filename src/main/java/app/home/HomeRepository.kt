package app.home

import x0.d.s

interface HomeRepository {

    /**
     * Takes no arguments and yields one whole HomeModel inside s.
     */
    fun getHome(): s<HomeModel>

}
