package com.norriria.watts.feature.homegrid.presentation.onboarding.invertersetup
