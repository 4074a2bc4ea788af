package usecase

import repository.FixtureRepository

/**
 * Callers reach the fixture pages through repository.
 */
class FixtureUseCase(val repository: FixtureRepository)
