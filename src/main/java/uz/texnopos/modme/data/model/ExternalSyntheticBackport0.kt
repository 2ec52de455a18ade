package uz.texnopos.modme.data.model
