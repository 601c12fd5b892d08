package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.invertersetup
