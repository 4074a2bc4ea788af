package usecase

import repository.LeagueRepository

/**
 * Callers reach countries, leagues and standings through repository.
 */
class CountryUseCase(val repository: LeagueRepository)
