package com.norriria.watts.feature.homegrid.presentation.settings.devicesettings
