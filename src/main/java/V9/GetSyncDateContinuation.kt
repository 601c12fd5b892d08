package V9

// Reads the synchronisation date from the data source.
internal class GetSyncDateContinuation(private val source: BaseEnergyForecastSynchronisationDateDataSource) {
    /**
     * Passes null as the only argument and returns the source's result unchanged.
     */
    suspend operator fun invoke() = source.getBaseEnergyForecastSynchronisationDate(null)
}
