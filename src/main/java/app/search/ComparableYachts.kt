package app.search

import app.usecase.ItemRepository

class ComparableYachts(val repository: ItemRepository)
