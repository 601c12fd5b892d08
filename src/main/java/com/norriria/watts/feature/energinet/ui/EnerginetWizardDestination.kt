package com.norriria.watts.feature.energinet.ui

/** The wizard screen a step of the energinet flow leads to. */
sealed class EnerginetWizardDestination {
    object ConsentStart : EnerginetWizardDestination()
    object ConsentEnd : EnerginetWizardDestination()
    object CreateCustomerStart : EnerginetWizardDestination()
    object CreateCustomerEnd : EnerginetWizardDestination()
}
