/*
 * Suspends while passing each company-ad value from the dashboard view model's flow to a
 * CompanyAdCollector.
 */
package app.dashboard

import com.norriria.watts.feature.dashboard.DashboardActivity

suspend fun CompanyAdCollectionAction(activity: DashboardActivity) {
    val viewModel = activity.viewModel
    val companyAdFlow = viewModel.companyAdMessage
    companyAdFlow.collect(CompanyAdCollector(activity))
}
