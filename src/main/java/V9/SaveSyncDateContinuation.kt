package V9

// Saves the synchronisation date through the data source.
internal class SaveSyncDateContinuation(private val source: BaseEnergyForecastSynchronisationDateDataSource) {
    /**
     * Passes null as the only argument and returns the source's result unchanged.
     */
    suspend operator fun invoke() = source.saveBaseEnergyForecastSynchronisationDate(null)
}
